package kr.co.dralero.valrazo.presentation.review.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The review writer's photo picker: it opens the system's image picker at once and hands the
 * photos picked back to the writer (RESULT_OK, their URIs under [EXTRA_IMAGES], the name the
 * app's pickers answer with); nothing picked closes it with RESULT_CANCELED.
 */
class SmartGalleryActivity : SmartGalleryActivityBase() {
    // The component manager under the name GeneratedComponentManagerHolder declares.
    override fun componentManager(): GeneratedComponentManager<*> = getComponentManager()

    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isEmpty()) setResult(Activity.RESULT_CANCELED)
        else setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_IMAGES, ArrayList(uris)))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated while the picker is open, its answer still comes to pickImages.
        if (savedInstanceState == null) pickImages.launch("image/*")
    }

    /** Opens the picker (the component binds it for the review writer). */
    class IntentFactory {
        fun createIntent(context: Context): Intent = Intent(context, SmartGalleryActivity::class.java)
    }

    companion object {
        const val EXTRA_IMAGES = "photoPathArray"

        /** The photos a RESULT_OK answer of the picker holds. */
        fun pickedImages(data: Intent?): List<Uri> =
            data?.getParcelableArrayListExtra<Uri>(EXTRA_IMAGES).orEmpty()
    }
}
