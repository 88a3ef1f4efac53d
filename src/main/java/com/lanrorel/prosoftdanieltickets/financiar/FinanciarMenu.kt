/*
 * Shows the activity_financiar_menu layout and makes the toolbar's navigation button close this
 * screen.
 */
package com.lanrorel.prosoftdanieltickets.financiar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanrorel.prosoftdanieltickets.R

class FinanciarMenu : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_financiar_menu)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // A navigation click first runs the normal back handling, then calls finish() so this
        // activity ends.
        toolbar!!.setNavigationOnClickListener{
            onBackPressed()
            finish()
        }
    }
}
