package unnamed;

import android.view.View;

public abstract class ViewBinder extends ViewWrapper {


    /**
     * Creates an instance of ViewBinder for the view.
     *
     * @return A new instance of ViewBinder for the view.
     */
    public static ViewBinder create(View view) {
        return new DefaultViewBinder(view);
    }

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    ViewBinder(){
    }

}
