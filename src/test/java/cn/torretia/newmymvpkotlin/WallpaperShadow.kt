package cn.torretia.newmymvpkotlin

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's own WallpaperManager shadow names a class that SDK 35 lacks, so it can't load. This
 * one keeps the bitmap that the app sets. robolectric.properties names it, so all tests still share
 * one sandbox (and one backend stand-in).
 */
@Implements(WallpaperManager::class)
class WallpaperShadow {
    companion object {
        var bitmap: Bitmap? = null
    }

    @Implementation
    protected fun setBitmap(bitmap: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        WallpaperShadow.bitmap = bitmap
        return 1
    }
}

