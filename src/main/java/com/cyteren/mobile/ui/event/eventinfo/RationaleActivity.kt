/*
 * Activity whose creation runs only the base ComponentActivity setup.
 */
package com.cyteren.mobile.ui.event.eventinfo

import android.os.Bundle
import androidx.activity.ComponentActivity

class RationaleActivity : ComponentActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
