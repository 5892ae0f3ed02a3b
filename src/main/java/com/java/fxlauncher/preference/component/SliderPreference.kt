/*
 * Draws a slider setting. The Float version keeps a local thumb value, writes it through the
 * adapter when a drag ends, and shows the current value beside the slider. The other three
 * overloads only translate their arguments and call it: the Int forms pass a remembered
 * TransformPreferenceAdapter with float bounds and step, and the forms with other parameter names
 * map onto the same range, step and percentage choice.
 */
package com.java.fxlauncher.preference.component

import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.sp
import com.java.fxlauncher.preference.PreferenceAdapter
import com.java.fxlauncher.preference.TransformPreferenceAdapter
import kotlin.math.roundToInt

/**
 * A slider over valueRange in steps of step. The thumb moves freely while dragged; the value is
 * stored when the drag ends.
 */
@Composable
fun SliderPreference(
    title: String,
    adapter: PreferenceAdapter<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    step: Float,
    showAsPercentage: Boolean = false,
) {
    val stored = adapter.state.value
    // Keyed on the stored value, so a value stored elsewhere resets the thumb, while a drag
    // changes only this local state until onValueChangeFinished writes it.
    var sliderValue by remember(stored) { mutableFloatStateOf(stored) }
    // Slider's steps counts the stops between the two ends, so it is the number of intervals minus
    // one. A range of 0..1 with step 0.1 gives 10 intervals and 9 steps. A step equal to the whole
    // range gives 0, which makes a continuous slider.
    PreferenceTemplate(
        title = { Text(text = title, fontSize = 14.sp) },
        description = {
            Slider(
                value = sliderValue,
                onValueChange = { sliderValue = it },
                onValueChangeFinished = { adapter.onChange(sliderValue) },
                valueRange = valueRange,
                steps = ((valueRange.endInclusive - valueRange.start) / step).roundToInt() - 1,
            )
        },
        widget = {
            Text(
                text = when {
                    // The percentage form scales by 100 and rounds, so 0.357 shows as 36%.
                    showAsPercentage -> "${(sliderValue * 100).roundToInt()}%"
                    // A whole-number step shows integers, so 3.0 shows as 3. Any other step shows
                    // two decimals, formatted in the default locale.
                    step % 1f == 0f -> sliderValue.roundToInt().toString()
                    else -> "%.2f".format(sliderValue)
                },
                fontSize = 13.sp,
            )
        },
    )
}

@Composable
fun SliderPreference(
    title: String,
    adapter: PreferenceAdapter<Int>,
    valueRange: IntRange,
    step: Int,
    showAsPercentage: Boolean = false,
) = SliderPreference(
    title = title,
    adapter = remember(adapter) { TransformPreferenceAdapter(adapter, Int::toFloat, Float::roundToInt) },
    valueRange = valueRange.first.toFloat()..valueRange.last.toFloat(),
    step = step.toFloat(),
    showAsPercentage = showAsPercentage,
)

/** The other call form: steps is the step size; without showAbsoluteValues the value shows as a percentage. */
@Composable
fun SliderPreference(
    title: String,
    preference: PreferenceAdapter<Float>,
    range: ClosedRange<Float>,
    steps: Float,
    showAbsoluteValues: Boolean = false,
) = SliderPreference(title, preference, range.start..range.endInclusive, steps, showAsPercentage = !showAbsoluteValues)

/**
 * Int values in this form never show as a percentage.
 */
@Composable
fun SliderPreference(
    title: String,
    preference: PreferenceAdapter<Int>,
    range: IntRange,
    steps: Int,
) = SliderPreference(title, preference, range, steps, showAsPercentage = false)
