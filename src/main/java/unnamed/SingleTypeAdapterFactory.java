/*
 * Gson factory that returns its single adapter only when the requested raw type is exactly the
 * stored class. For subtypes and every other type it returns null, so Gson tries its other
 * factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

class SingleTypeAdapterFactory implements TypeAdapterFactory {

  final Class type;
  final TypeAdapter adapter;

  SingleTypeAdapterFactory(Class type, TypeAdapter adapter) {
    this.type = type;
    this.adapter = adapter;
  }

  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    return typeToken.getRawType() == type ? adapter : null;
  }

  @Override public String toString() {
    return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
  }
}
