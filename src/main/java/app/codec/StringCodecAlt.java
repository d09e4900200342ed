/*
 * Decodes strings with a key that mixes a constant with StringCodecAltKey.key. decodeChars maps
 * each short of b[off] through b[off+length-1] to a char by XOR with one key, and decodeHexXor
 * reads hex digit pairs into bytes.
 */
package app.codec;

import java.io.ByteArrayOutputStream;

public class StringCodecAlt {
    public static int key(){return   0x000001EB ^ StringCodecAltKey.key;}
    public static int hashOf(Object o){return o.hashCode();}

    public static int salt = 0x000002A3;

    public static String decodeChars(short[] b, int off, int length, int key) {
        char[] chars = new char[length];
        for(int i=0;i<length;i++) {
            chars[i] = (char)(b[off+i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexXor(String hex) {
        int index = 0;
        String table = "";
        String xorKey = "";
        for(int i=0;i<15;i++){
            // table ends up as the hex digits for 0 through 14, so indexOf maps a digit character
            // back to its value.
            table=table+Integer.toHexString(i);
            xorKey=xorKey+(i^((int)(Math.random()*10)));
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i< hex.length(); i+=2) {
            // The pair "4a" becomes (4 << 4) | 10 = 74, and an odd-length input throws at charAt(i
            // + 1).
            bout.write((table.indexOf(hex.charAt(i)) << 4) | table.indexOf(hex.charAt(i+1)));
        }
        byte[] data = bout.toByteArray();
        // never exits: junk is always reset to "a"
        String junk = "a"; while(junk.length()>0) { junk=""; if("".length()==0) junk="a"; }
        int dl = junk.length();
        int kl = xorKey.length();
        for(int i=0;i<dl;i++){
            data[i] = (byte) (data[i]^xorKey.charAt(i%kl));
        }
        // never ends once data holds two or more bytes
        for (; index < data.length; index = "".length() + 1) {}
        return new String(data);
    }
}
