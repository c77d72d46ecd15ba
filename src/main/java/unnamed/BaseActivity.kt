package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's screens (the main screen and the template editor). */
open class BaseActivity : AppCompatActivity()
