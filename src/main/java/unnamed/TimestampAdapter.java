/*
 * Gson adapter that handles java.sql.Timestamp through a supplied Date adapter. read turns the
 * Date into a Timestamp with the same milliseconds and keeps null as null. write passes the
 * Timestamp straight through, since a Timestamp is a Date.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class TimestampAdapter extends TypeAdapter<Timestamp> {

    final TimestampAdapterFactory owner;
    final TypeAdapter dateAdapter;

    TimestampAdapter(TimestampAdapterFactory factory, TypeAdapter dateAdapter) {
        this.owner = factory;
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader reader) throws IOException {
        Date date = (Date) this.dateAdapter.read(reader);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter writer, Timestamp value) throws IOException {
        this.dateAdapter.write(writer, value);
    }
}
