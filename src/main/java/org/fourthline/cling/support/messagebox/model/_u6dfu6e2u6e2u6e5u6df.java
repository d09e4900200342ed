package org.fourthline.cling.support.messagebox.model;

public class _u6dfu6e2u6e2u6e5u6df {
    public static int _ۣۧ۟ۧ;
}
