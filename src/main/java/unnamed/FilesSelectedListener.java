/*
 * Receives the chosen file URIs together with a list of names.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public interface FilesSelectedListener {

    void onSelected(List<Uri> uris, List<String> names);
}
