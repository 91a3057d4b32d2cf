package app.util2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivotra.skins.boys.R

/** Mod details to the info screen; the action carries no arguments. */
class InfoNavAction : NavDirections {
    override fun getActionId() = R.id.action_modDetailsFragment_to_infoFragment
    /**
     * A new empty Bundle each call.
     */
    override fun getArguments() = Bundle()
}
