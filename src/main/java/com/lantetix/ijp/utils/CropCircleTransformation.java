/*
 * A Picasso transformation that crops an image to its centred square and paints that square as an
 * anti-aliased circle on a new transparent bitmap, then recycles the source.
 */
package com.lantetix.ijp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CropCircleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        // These offsets centre the square. For example, a 200x100 source gives size 100, x 50 and
        // y 0, so the shader shifts left by 50.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(squaredBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // The source is recycled because a new bitmap is returned, and Picasso expects the input
        // to be freed in that case.
        source.recycle();

        return squaredBitmap;
    }

    @Override
    public String key() {
        // The cache key is fixed because the transformation has no parameters that change its
        // output.
        return "CropCircleTransformation()";
    }
}
