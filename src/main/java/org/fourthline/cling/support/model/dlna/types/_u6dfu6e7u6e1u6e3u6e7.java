package org.fourthline.cling.support.model.dlna.types;

public class _u6dfu6e7u6e1u6e3u6e7 {
    public static int _ۡۢۢۧ;
}
