// TEMPORARY (account helper's private build only; listed by no shared list; deleted before the report)
package com.studio.framework.activity
open class MainActivity : androidx.appcompat.app.AppCompatActivity()
