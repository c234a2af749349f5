/*
 * Provides two Compose widgets for choosing a server environment prefix. The radio group takes its
 * first selection from the given name through ServerEnv.findByRawValue and keeps it in remembered
 * state. Each change it reports goes out through setPrefixName: the constant's label, or an empty
 * string for CUSTOM_INPUT. The carousel shows each string in envList as a clickable card in a
 * horizontal lazy row and passes the tapped string to onClick. Both widgets keep their own state,
 * and the preview functions render them with sample input.
 */
package server.env

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme
import preview.PreviewDevice
import androidx.compose.ui.res.dimensionResource
import cyretec.RadioButton

@Composable
fun DefineServerEnvNameRadioButton(
    selectedServerEnvName: String,
    setPrefixName: (String) -> Unit,
) {
    // The remember call has no key, so a later change to selectedServerEnvName does not reset the
    // selection; after the first composition, only a click changes it.
    val selectedEnv = remember { mutableStateOf(ServerEnv.findByRawValue(selectedServerEnvName)) }

    val checked = { env: ServerEnv -> selectedEnv.value == env }
    // Clicking the option that is already selected does nothing, so setPrefixName fires only on a
    // real change. For example, going from DEV to DEV_E sends "dev-e".
    val onEnvChanged = { env: ServerEnv ->
        if (env != selectedEnv.value) {
            selectedEnv.value = env
            // 직접 입력 선택 시 빈 prefix 전달
            setPrefixName(if (env == ServerEnv.CUSTOM_INPUT) "" else env.label)
        }
    }

    Column(modifier = Modifier.padding(8.dp)) {
        Text(text = "Prefix", modifier = Modifier.fillMaxWidth(), maxLines = 1, style = ZigzagTheme.typography.heading)
        // Draws one row per constant in declaration order, labelled with its label; because the
        // state holds a single value, checked(env) is true for exactly one row.
        ServerEnv.values().forEach { env ->
            RadioButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(
                            dimensionResource(R.dimen.default_radio_button_height),
                        ).clickable(
                            onClick = { onEnvChanged(env) },
                        ),
                checked = checked(env),
                text = env.label,
            )
        }
    }
}

@Composable
fun ServerEnvCardCarousel(
    hidden: Boolean = false,
    envList: List<String>,
    onClick: (String) -> Unit,
) {
    // The hidden flag is read again on every recomposition. When it is true, the whole row is left
    // out of composition rather than drawn invisibly.
    val isHidden by rememberUpdatedState(hidden)
    if (!isHidden) {
        LazyRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Cards are built by position, so each click handler reads envList[index] from the
            // list passed into the current composition.
            items(envList.size) { index ->
                Card(
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .clickable(
                                onClick = { onClick(envList[index]) },
                            ),
                    shape = RoundedCornerShape(16.dp),
                ) {
                    Text(
                        text =
                            envList[
                                index,
                            ],
                        modifier =
                            Modifier
                                .wrapContentSize()
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 8.dp,
                                ),
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}

@PreviewDevice
@Composable
fun ServerEnvCardCarouselPreview() {
    val list =
        listOf("global", "epick", "ux")
    // The three sample strings render as three cards, and the empty click handler ignores the
    // tapped value.
    ServerEnvCardCarousel(
        hidden = false,
        envList =
            list,
        onClick = { finalText -> },
    )
}

@PreviewDevice
@Composable
fun DefineServerEnvNameRadioButtonPreview() {
    DefineServerEnvNameRadioButton("") { prefix -> }
}
