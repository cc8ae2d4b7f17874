// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin generated for layout activity_eap_apply.
@file:Suppress("PackageDirectoryMismatch", "ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_eap_apply

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.lorviza.psychological.R
import com.lorviza.psychological.widget.ToolBarLayout

/**
 * Each read here calls findViewById again; the plugin's property returns a view cached per
 * activity after the first lookup.
 */
val Activity.eap_apply_back_layout: ToolBarLayout get() = findViewById(R.id.eap_apply_back_layout)
val Activity.eap_username_edit: EditText get() = findViewById(R.id.eap_username_edit)
val Activity.eap_username_clear: ImageView get() = findViewById(R.id.eap_username_clear)
val Activity.eap_user_id_edit: EditText get() = findViewById(R.id.eap_user_id_edit)
val Activity.eap_user_id_clear: ImageView get() = findViewById(R.id.eap_user_id_clear)
val Activity.eap_user_sign_button: Button get() = findViewById(R.id.eap_user_sign_button)
