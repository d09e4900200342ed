package org.fourthline.cling.support.model.dlna.message.header;

public class _u6dfu6dfu6e7u6e6u6e3 {
    public static int _۟ۧۤۥۡ;
}
