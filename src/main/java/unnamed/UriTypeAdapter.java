/*
 * Gson adapter that writes a URI as its ASCII string and reads it back, mapping JSON null to a
 * null URI in both directions.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

class UriTypeAdapter extends TypeAdapter<URI> {
    @Override
    public URI read(JsonReader reader) throws IOException {
        URI uri;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            uri = null;
        } else {
            try {
                String text = reader.nextString();
                // The literal text null is also read as a null URI, the same as a JSON null token.
                uri = "null".equals(text) ? null : new URI(text);
            } catch (URISyntaxException e) {
                // A malformed string such as "a b" fails URI parsing and surfaces as
                // JsonIOException.
                throw new JsonIOException(e);
            }
        }

        return uri;
    }

    @Override
    public void write(JsonWriter writer, URI uri) throws IOException {
        String text;
        if (uri == null) {
            text = null;
        } else {
            text = uri.toASCIIString();
        }

        writer.value(text);
    }
}
