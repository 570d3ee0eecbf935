/*
 * Compresses each picked image into a JPEG in the app cache and returns items that point at the
 * new files through a FileProvider content uri. The view model's eventChannel receives true before
 * the loop and false after it, which brackets the work. For each image, the file is decoded and a
 * target size of about two thirds of each side is chosen. The file is then decoded again with a
 * sample size, stretched onto a canvas of the target size, rotated by its EXIF orientation and
 * written at the given quality. An image whose path is empty, whose first decode fails or whose
 * canvas cannot be allocated keeps a copy of its original item.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt

/**
 * results is appended to in place and also returned, so any entries already in it stay ahead of
 * the new ones. Every pass of the loop adds exactly one entry, in input order.
 */
suspend fun compressImageCoroutine(
    viewModel: ImagePickerViewModel,
    images: List<ImageItem>,
    results:MutableList<ImageItem>,
    context: Context,
    quality: Int
):List<ImageItem>{
    viewModel.eventChannel.emit(true)
    for (image in images) {
        val uri = image.uri
        val name:String = image.name
        val srcPath = FileUtils.getPath(context, uri)
        // compressFilePath stays null when srcPath is empty or when the canvas bitmap cannot be
        // allocated.
        var compressFilePath:String? = null
        if (!FileUtils.isEmptyPath(srcPath)) {
            //获取图片属性(宽高)
            val options = BitmapFactory.Options()
            // Decodes the whole image at full size with default options. Besides returning the
            // bitmap, this fills options.outWidth and outHeight, which the sizing below reads. A
            // null result skips the image and adds an unchanged copy.
            val decoded: Bitmap? = BitmapFactory.decodeFile(srcPath, options)
            if (decoded == null) {
                results.add(image.copy())
                continue
            }
            var bitmap: Bitmap = decoded

            val height: Int = options.outHeight
            val width: Int = options.outWidth
            val reqHeight = (height / 1.5).toDouble()
            val reqWidth = (width / 1.5).toDouble()
            val srcAspect = if (width < height) (width / height).toFloat() else (height / width).toFloat()

            val matchlayoutSize: Double = reqWidth / reqHeight

            val scaledWidth: Int
            val scaledHeight: Int
            // Because reqHeight is two thirds of height, this test holds for any positive height.
            if(height > reqHeight || width > reqWidth){
                if (srcAspect < matchlayoutSize) {
                    // The image is wider, we need change the width with the height's percentage.
                    var ratio: Float = (reqHeight / height).toFloat()
                    scaledWidth = (ratio * width).toInt()
                    scaledHeight = reqHeight.toInt()
                } else if (srcAspect > matchlayoutSize) {
                    // The image is higher, we need change the height with the width's percentage.
                    var ratio: Float = (reqWidth / width).toFloat()
                    scaledHeight = (ratio * height).toInt()
                    scaledWidth = reqWidth.toInt()
                } else {
                    // The image is the same size.
                    scaledHeight = reqHeight.toInt()
                    scaledWidth = reqWidth.toInt()
                }
            }else{
                scaledHeight = height
                scaledWidth = width
            }
            //缩放图片
            var inSampleSize = 1
            // Example: a 1500x1500 image gets a 1000x1000 target, and both ratios round 1.5 up to
            // 2.
            if (height > scaledHeight || width > scaledWidth) {
                val heightRatio: Int = (height.toFloat() / scaledHeight).roundToInt()
                val widthRatio: Int = (width.toFloat() / scaledWidth).roundToInt()
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            }
            var totalPixels = (width * height).toFloat()
            var totalReqPixelsCap = (scaledWidth * scaledHeight * 2).toFloat()
            // Raises the sample size until the sampled pixel count is at most twice the target
            // area. In the example, 2,250,000 / 4 = 562,500 is already under the cap of 2,000,000,
            // so the decode yields 750x750, which is then stretched onto the 1000x1000 canvas.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }

            options.inSampleSize = inSampleSize
            options.inJustDecodeBounds = false
            options.inPurgeable = true
            options.inInputShareable = true
            options.inTempStorage = ByteArray(16 * 1024)
            var scaledBitmap = bitmap
            try {
                // If this second decode runs out of memory, scaledBitmap keeps the full-size first
                // decode, and the drawing below scales that bitmap instead.
                scaledBitmap = BitmapFactory.decodeFile(srcPath, options)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            // A null canvas bitmap skips drawing, rotation and writing, so the item falls back to
            // its original uri.
            var bmp = try {
                Bitmap.createBitmap(
                    scaledWidth,
                    scaledHeight,
                    Bitmap.Config.ARGB_8888
                )
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
            // The ratios use the size of the bitmap that is drawn, so they stretch it onto the
            // target canvas about its centre.
            val ratioX: Float = scaledWidth / scaledBitmap.width.toFloat()
            val ratioY: Float =  scaledHeight / scaledBitmap.height.toFloat()
            val middleX: Float =  scaledWidth / 2.0f
            val middleY: Float =  scaledHeight / 2.0f

            val scaleMatrix: Matrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            if(bmp!=null) {
                val canvas = Canvas(bmp)
                canvas.setMatrix(scaleMatrix)
                canvas.drawBitmap(
                    scaledBitmap,
                    middleX - scaledBitmap.width / 2,
                    middleY - scaledBitmap.height / 2,
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
                try {
                    val exif = ExifHelper(srcPath)
                    val orientation = exif.getOrientation(0)
                    val matrixRotate: Matrix = Matrix()
                    // Orientations other than 6, 3 and 8 leave the matrix as identity, so the copy
                    // keeps the drawn orientation. An IOException from ExifHelper leaves bmp
                    // unrotated.
                    when (orientation) {
                        6 -> matrixRotate.postRotate(90f)
                        3 -> matrixRotate.postRotate(180f)
                        8 -> matrixRotate.postRotate(270f)
                    }
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrixRotate, true)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The cache file name includes a hash of the source path, so images with the same
                // name from different folders get separate files.
                compressFilePath = FileUtils.getCacheFile(context, "COMPRESS_${srcPath.hashCode()}_$name").absolutePath
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(compressFilePath)
                    // JPEG output drops any alpha channel, and quality is passed straight to
                    // Bitmap.compress, which takes values from 0 to 100.
                    bmp?.compress(Bitmap.CompressFormat.JPEG, quality, out)
                } catch (exception: FileNotFoundException) {
                    exception.printStackTrace()
                } finally {
                    try {
                        // The stream is closed whether or not writing succeeded, and a failure to
                        // close is only logged.
                        out?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        if(FileUtils.isEmptyPath(compressFilePath)){
            results.add(image.copy())
        }else{
            // The authority must match a FileProvider declared for this package whose paths cover
            // the cache file; otherwise getUriForFile throws IllegalArgumentException.
            val contentUri = FileProvider.getUriForFile(
                context,
                "${context.applicationContext.packageName}.provider",
                File(compressFilePath!!)
            )
            if (contentUri != null) {
                results.add(image.copy(uri = contentUri))
            }else
                results.add(image.copy())
        }
    }
    viewModel.eventChannel.emit(false)
    return results
}
