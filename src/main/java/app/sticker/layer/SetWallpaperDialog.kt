package app.sticker.layer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.binding.SetWallpaperBaseBinding

/**
 * Asks where to apply the wallpaper. The callback receives -1 for both screens, 1 for home
 * (WallpaperManager.FLAG_SYSTEM) and 2 for lock (FLAG_LOCK).
 */
class SetWallpaperDialog(
    val onOptionSelected: (Int) -> Unit
) : BaseDialogFragment<SetWallpaperBaseBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SetWallpaperBaseBinding {
        return SetWallpaperBaseBinding.inflate(inflater, parent, false)
    }

    override fun bindViews() {
        binding.setHomeText.setOnClickListener(DialogOptionListener(this, 1))
        binding.setLockText.setOnClickListener(DialogOptionListener(this, 2))
        binding.setBothText.setOnClickListener(DialogOptionListener(this, 0))

    }
}
