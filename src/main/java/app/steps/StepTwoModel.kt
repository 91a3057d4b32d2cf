package app.steps

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

/**
 * Step item model
 */
data class StepTwoModel(
    val id: String,
    @DrawableRes val titleRes: Int,
    @DrawableRes val drawableNormal: Int,
    @DrawableRes val drawableSelected: Int,
    val selected: ObservableBoolean = ObservableBoolean()
)
