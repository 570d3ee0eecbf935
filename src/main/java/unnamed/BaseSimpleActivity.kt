package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the plain pages that set their own content view in onCreate (ShareUrlActivity); it adds
 * nothing to AppCompatActivity that its callers use.
 */
open class BaseSimpleActivity : AppCompatActivity()
