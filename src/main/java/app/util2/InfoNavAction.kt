package app.util2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivotra.skins.boys.R

/** Navigation from mod details to the info screen; it carries no arguments. */
class InfoNavAction : NavDirections {
    override fun getActionId(): Int = R.id.action_modDetailsFragment_to_infoFragment

    override fun getArguments(): Bundle = Bundle()
}
