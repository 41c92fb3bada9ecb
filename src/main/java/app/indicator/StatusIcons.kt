package app.indicator

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sms.status.ResultState
import app.theme.StatusColors

object StatusIcons {
    /** The last result's icon, in the state's colour (one outlined icon for each state). */
    @JvmStatic
    @Composable
    fun StatusIcon(state: ResultState, modifier: Modifier?) {
        val icon = when (state) {
            ResultState.Success -> Icons.Outlined.CheckCircle
            ResultState.Failure -> Icons.Outlined.Warning
            ResultState.Excluded -> Icons.Outlined.Close
            ResultState.Pending -> Icons.Outlined.Refresh
            ResultState.Empty -> Icons.Outlined.Info
        }
        Icon(icon, state.name, (modifier ?: Modifier).size(28.dp), Color(StatusColors.colorOf(state).toULong()))
    }
}
