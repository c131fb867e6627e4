/*
 * Three module-internal button sizes (large, medium and small) each put the caller's string in a
 * Text and pass it, with a fixed height, to one private outlined-button builder that adds an
 * optional leading icon. Nullable colors are resolved in the wrappers: background and border fall
 * back to transparent, and text and icon colors to Color.Unspecified, so the builder always gets
 * concrete background and border colors. The wrappers differ only in height, so styling changes
 * belong in the builder and size changes in the wrappers. The preview functions at the end render
 * one example of each size for the IDE.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * Large variant, 56.dp tall. Text color, font size and weight go straight to the Text, and every
 * other argument is forwarded unchanged or with its null replaced by transparent.
 */
@Composable
@JvmName("LargeTextButton_QG9pRTs")
internal fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.ExtraBold,
    onClick: () -> Unit
) {
    // The height is appended after the caller's modifier, so a height already in that modifier
    // sits further out in the chain and constrains this one.
    BasicTextButton(
        modifier = modifier.height(56.dp),
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick,
        content = {
            Text(
                text = text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
    )
}

/**
 * Medium variant, identical to the large one except for its 48.dp height.
 */
@Composable
internal fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.ExtraBold,
    onClick: () -> Unit
) {
    BasicTextButton(
        modifier = modifier.height(48.dp),
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick,
        content = {
            Text(
                text = text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
    )
}

/**
 * Small variant, identical to the others except for its 44.dp height.
 */
@Composable
@JvmName("SmallTextButton_QG9pRTs")
internal fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.ExtraBold,
    onClick: () -> Unit
) {
    BasicTextButton(
        modifier = modifier.height(44.dp),
        icon = icon,
        iconColor = iconColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Transparent,
        borderColor = borderColor ?: Color.Transparent,
        borderWidth = borderWidth,
        onClick = onClick,
        content = {
            Text(
                text = text,
                color = textColor ?: Color.Unspecified,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        },
    )
}

// Outlined button that shows the optional icon in front of the given content.
@Composable
private fun BasicTextButton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
    icon: Painter? = null,
    iconColor: Color? = null,
    enabled: Boolean = true,
    backgroundColor: Color = Color.Transparent,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    onClick: () -> Unit,
) {
    // contentColor and disabledContentColor set the ambient color that children use when they set
    // none. When disabled, that color is the background at 40 percent alpha, so Color.Red becomes
    // red with alpha 0.4. RoundedCornerShape(4) takes an Int percent of the shorter side, so a
    // wide 56.dp button gets corners of about 2.24.dp.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = Color.Transparent,
            disabledContentColor = backgroundColor.copy(alpha = 0.4f),
        ),
        border = BorderStroke(borderWidth, borderColor),
        shape = RoundedCornerShape(4),
        content = {
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon slot is composed only when a painter is given, so a null icon leaves no
                // 8.dp gap before the content.
                icon?.let {
                    // The Box carries the end padding and marks the icon with the Image role for
                    // accessibility, while the null contentDescription gives it no spoken label.
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .semantics { role = Role.Image }
                    ) {
                        // A null iconColor becomes Color.Unspecified, for which Material's Icon
                        // applies no tint and the painter keeps its own colors.
                        Icon(
                            painter = it,
                            contentDescription = null,
                            tint = (iconColor ?: Color.Unspecified)
                        )
                    }
                }
                // The content runs in the RowScope after the icon, centered within the 24.dp side
                // padding. In the wrappers it is a Text whose Unspecified color falls back to the
                // text style and then to the ambient content color.
                content()
            }
        }
    )
}

@Suppress("UnusedPrivateMember")
@Preview
@Composable
internal fun TestLargeTextButtonWithIcon() {
    // Shows the large size with an icon and the default enabled state, and no border because
    // borderColor stays null and borderWidth stays 0.dp.
    LargeTextButton(
        modifier = Modifier,
        text = "hoge",
        textColor = Color.Gray,
        icon = painterResource(R.drawable.ic_arrow_right),
        backgroundColor = Color.Red,
        onClick = {}
    )
}

@Suppress("UnusedPrivateMember")
@Preview
@Composable
internal fun TestMediumTextButtonWithIcon() {
    // Exercises the disabled path with a 1.dp magenta border, a cyan icon tint and the 40 percent
    // alpha disabled content color derived from red.
    MediumTextButton(
        modifier = Modifier,
        text = "hogehoge",
        textColor = Color.Gray,
        enabled = false,
        icon = painterResource(R.drawable.ic_walk),
        iconColor = Color.Cyan,
        backgroundColor = Color.Red,
        borderColor = Color.Magenta,
        borderWidth = 1.dp,
        onClick = {}
    )
}

@Suppress("UnusedPrivateMember")
@Preview
@Composable
internal fun TextSmallTextButton() {
    // The caller's width(200.dp) and alpha(1.0f) come before the wrapper's height(44.dp), and
    // alpha 1.0f draws fully opaque. With no icon, the row holds only the text.
    SmallTextButton(
        modifier = Modifier.width(200.dp).alpha(1.0f),
        text = "hoge",
        textColor = Color.Red,
        backgroundColor = Color.Yellow,
        borderColor = Color.Green,
        borderWidth = 5.dp,
        onClick = {}
    )
}
