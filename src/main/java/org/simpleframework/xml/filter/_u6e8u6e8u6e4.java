package org.simpleframework.xml.filter;

public class _u6e8u6e8u6e4 {
    public static int _۟۟ۦۣۢ;
}
