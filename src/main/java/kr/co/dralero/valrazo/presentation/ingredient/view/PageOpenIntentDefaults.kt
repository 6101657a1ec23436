package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.intent.PageOpenIntentFactory

/**
 * The ingredient web pages open as full pages: createIntent with its default open mode (PAGE) and,
 * unless given, no extras, through the interface's DefaultArgs helper.
 */
internal fun PageOpenIntentFactory.createIntent(
    context: Context,
    requestKey: String,
    pageId: String,
    statId: String?,
    extra: Bundle? = null,
): Intent = PageOpenIntentFactory.DefaultArgs.createIntent(
    this, context, requestKey, pageId, statId, extra, PageOpenIntentFactory.OpenMode.PAGE, 32, null,
)
