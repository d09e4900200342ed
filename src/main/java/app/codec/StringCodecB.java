/*
 * Decodes strings with a key taken from MaskTableB.mask. decodeChars XORs each short in a slice
 * with an int key and keeps the low 16 bits as a char, and decodeHexXor parses hex digit pairs
 * into a byte array before building a String.
 */
package app.codec;

import home.MaskTableB;

import java.io.ByteArrayOutputStream;

public class StringCodecB {
    public static int key(){return   0x0000026B ^ MaskTableB.mask;}
    public static int hashOf(Object o){return o.hashCode();}

    public static int salt = 0xFFFFFC9A;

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
            table=table+Integer.toHexString(i);
            // Each step appends i XOR a random 0 to 9 as decimal digits, so the key text differs
            // from call to call.
            xorKey=xorKey+(i^((int)(Math.random()*10)));
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream(hex.length()/2);
        for (int i = 0; i< hex.length(); i+=2) {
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
        // new String(data) decodes the bytes with the platform default charset.
        return new String(data);
    }
}
