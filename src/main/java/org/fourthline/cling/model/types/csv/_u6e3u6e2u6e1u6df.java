package org.fourthline.cling.model.types.csv;

public class _u6e3u6e2u6e1u6df {
    public static int _۟ۡۢۧۢ;
}
