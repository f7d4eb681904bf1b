/*
 * Animatable Property for an ImageView's image matrix. get copies the matrix into a single reused
 * Matrix, so each call returns the same instance, which the next get overwrites.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    private final Matrix tempMatrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.tempMatrix = new Matrix();
    }

    @Override
    public Matrix get(ImageView object) {
        this.tempMatrix.set(object.getImageMatrix());
        return this.tempMatrix;
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
