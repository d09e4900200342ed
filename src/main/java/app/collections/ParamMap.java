package app.collections;

import androidx.collection.ArrayMap;

/** Request parameters by name. */
public class ParamMap<K, V> extends ArrayMap<K, V> {
}
