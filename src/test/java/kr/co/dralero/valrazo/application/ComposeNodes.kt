package kr.co.dralero.valrazo.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kr.co.dralero.valrazo.presentation.link.DeepLinkPolicies
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import org.robolectric.Robolectric

/** [view] and every view under it. */
internal fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

/** [node] and every node under it. */
internal fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

/**
 * The (unmerged) semantics of the Compose views under [view]. With [layout] each look measures them
 * first and asks them for a layout: under Robolectric a node's own remeasure (a list that got its items) waits for a draw
 * that never comes.
 */
internal fun nodes(view: View, layout: Boolean = false): List<SemanticsNode> =
    views(view).filterIsInstance<ViewRootForTest>().flatMap { root ->
        if (layout) root.measureAndLayoutForTest()
        all(root.semanticsOwner.unmergedRootSemanticsNode).also { if (layout) root.view.requestLayout() }
    }

/** The texts [node] itself holds. */
internal fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The texts [node] itself holds, joined. */
internal fun text(node: SemanticsNode) = texts(node).joinToString()

/** The texts the Compose views under [view] show. */
internal fun texts(view: View): List<String> = nodes(view).flatMap { texts(it) }

/** The nearest clickable at or above [node] (the text itself or its button/row). */
internal fun clickable(node: SemanticsNode): SemanticsNode {
    var at: SemanticsNode? = node
    while (at != null && SemanticsActions.OnClick !in at.config) at = at.parent
    return at!!
}

/** The clickable that holds the text [label] among [nodes]; with [last] the last one (a dialog's confirm repeats its title). */
internal fun clickable(nodes: List<SemanticsNode>, label: String, last: Boolean = false): SemanticsNode =
    clickable(if (last) nodes.last { label in texts(it) } else nodes.first { label in texts(it) })

/** Taps the clickable at or above [node]. */
internal fun click(node: SemanticsNode) = clickable(node).config[SemanticsActions.OnClick].action!!.invoke()

/** Taps the clickable that holds the text [label] among [nodes]. */
internal fun click(nodes: List<SemanticsNode>, label: String, last: Boolean = false) = click(clickable(nodes, label, last))

/** Taps the clickable that holds the text [label] under [view], once it shows. */
internal fun click(view: View, label: String, last: Boolean = false, layout: Boolean = false) {
    StandInApp.awaitMain { nodes(view, layout).any { label in texts(it) } }
    click(nodes(view, layout), label, last)
}

/** Types [text] into the first text field under [view]. */
internal fun type(view: View, text: String) {
    nodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}

/** Opens the screen [type] the app's link [scheme]://[link] leads to, as a link inside the app opens it. */
internal fun <A : Activity> open(type: Class<A>, link: String, scheme: String = "valrazo.link"): A =
    Robolectric.buildActivity(type, linkIntent("$scheme://$link")).setup().get()

/** The intent the app's link router makes for [link], opened through [channel] (a link inside the app by default). */
internal fun linkIntent(link: String, channel: LinkNavigator.DeepLinkChannel = LinkNavigator.DeepLinkChannel.IN_APP): Intent {
    val uri = Uri.parse(link)
    return DeepLinkPolicies.router().findPolicy(uri)!!.createIntent(StandInApp.app(), uri, channel)!!
}

/** The main screen opened on [tab], as the app's intent factory opens it. */
internal fun openMain(tab: MainTab): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, MainActivity.MainActivityIntentFactory().openTab(StandInApp.app(), tab, false)).setup().get()
