/*
 * A Gson type adapter that reads with a fixed delegate but, when writing, may switch to the
 * adapter for the value's runtime class. write compares the declared type with the runtime type.
 * When they differ, it asks the Gson instance for the runtime type's adapter and chooses between
 * that adapter and the delegate.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final public class RuntimeTypeWrapperAdapter<T> extends TypeAdapter<T> {
    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeWrapperAdapter(Gson gson, TypeAdapter<T> typeAdapter, Type type) {
        this.context = gson;
        this.delegate = typeAdapter;
        this.type = type;
    }

    /**
     * Any Class, Object or type variable is replaced by the value's class; a null value keeps the
     * declared type. Declared Number with an Integer value gives Integer.
     */
    public final Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        if (value != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            return value.getClass();
        }
        return type;
    }

    @Override
    public T read(JsonReader jsonReader) throws IOException {
        return this.delegate.read(jsonReader);
    }

    /**
     * The comparison is by identity, so a declared class equal to the value's class returns the
     * same object and keeps the delegate.
     */
    @Override
    public void write(JsonWriter jsonWriter, T value) throws IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = getRuntimeTypeIfMoreSpecific(this.type, value);
        if (runtimeType != this.type) {
            TypeAdapter runtimeAdapter = this.context.getAdapter(TypeToken.get(runtimeType));
            // A custom delegate is preferred over the reflective adapter of the runtime type
            if (runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                // When both adapters are reflective, the runtime one is used, so fields of the
                // value's actual subclass are written.
                if (!(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = this.delegate;
                } else {
                    chosen = runtimeAdapter;
                }
            } else {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(jsonWriter, value);
    }
}
