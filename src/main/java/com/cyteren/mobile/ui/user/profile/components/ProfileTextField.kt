/*
 * Draws a grey label above a single-line, 54 dp outlined field whose text belongs to the caller.
 * The field shows value as given and passes every edit to onValueChange, so typing appears only
 * when the caller feeds the new value back. The show/hide flag is the only local state. Colours
 * pin a white background, a red cursor, and a green border when focused with grey otherwise.
 */
package com.cyteren.mobile.ui.user.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_GREEN_ACCENT
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily

/**
 * Labelled one-line text field of the profile screens; a password field masks its text behind a show/hide toggle.
 */
@Composable
fun ProfileTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false,
) {
    // remember keeps the flag only while the field stays in composition, so leaving and
    // re-entering the screen starts the text masked again.
    var isPasswordVisible by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = colorResource(R.color.cchbcGray),
                fontSize = 16.sp,
                fontFamily = effraFamily
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // singleLine keeps the text on one row and stops Enter from inserting line breaks; the
        // height stays 54 dp whatever the font size.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            trailingIcon = if (isPassword) {
                {
                    // The trailing icon exists only for passwords. Each tap flips
                    // isPasswordVisible, which recomposes the field with the other transformation
                    // and icon.
                    IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
                        // ic_hide_password is drawn while the text is visible, and
                        // ic_show_password while it is masked.
                        Icon(
                            painter = painterResource(if (isPasswordVisible) R.drawable.ic_hide_password else R.drawable.ic_show_password),
                            contentDescription = null
                        )
                    }
                }
            } else null,
            visualTransformation = if (isPassword && !isPasswordVisible) PasswordVisualTransformation() else VisualTransformation.None,
            shape = RoundedCornerShape(10.dp),
            textStyle = TextStyle(
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            ),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorResource(R.color.black),
                focusedContainerColor = WHITE,
                unfocusedContainerColor = WHITE,
                cursorColor = CCHBC_RedAccent,
                focusedBorderColor = CCHBC_GREEN_ACCENT,
                unfocusedBorderColor = CCHBC_Gray,
            ),
        )
    }
}
