/*
 * Gson factory that serves one fixed TypeAdapter for exactly two raw classes.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

class ExactTypeAdapterFactory implements TypeAdapterFactory {
    final Class exactType;
    final Class superType;
    final TypeAdapter typeAdapter;

    ExactTypeAdapterFactory(Class exactType, Class superType, TypeAdapter typeAdapter) {
        this.exactType = exactType;
        this.superType = superType;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Comparison is by identity, so subclasses of either type get null, which lets Gson move
        // on to its other factories.
        return rawType == this.exactType || rawType == this.superType ? this.typeAdapter : null;
    }


    @Override
    public String toString() {
        // Names both types and the adapter, for debugging output.
        return "Factory[type=" + this.exactType.getName() + "+" + this.superType.getName() + ",adapter=" + this.typeAdapter + "]";
    }
}
