package com.qm.ydsdmhcwz.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Tools {

    /**
    *@param 非空的判断
     * */
    public static boolean isNotEmpty(String str){
        // A null string returns false here and true in isEmpty.
        return !"".equals(str)&&str!=null;
     }

     /**
    *@param 判断字符串为空的方法
     * */
     public static boolean isEmpty(String str){
         return "".equals(str)||str==null;
     }


   public static String MD5(String msg){
       /**
        * MD5的算法在RFC1321 中定义
        * 在RFC 1321中，给出了Test suite用来检验你的实现是否正确：
        * MD5 ("") = d41d8cd98f00b204e9800998ecf8427e
        * MD5 ("a") = 0cc175b9c0f1b6a831c399e269772661
        * MD5 ("abc") = 900150983cd24fb0d6963f7d28e17f72
        * MD5 ("message digest") = f96b697d7cb7938d525a2f31aaf161d0
        * MD5 ("abcdefghijklmnopqrstuvwxyz") = c3fcd3d76192e4007dfb496cca67e13b
        */
       MessageDigest md5=null;

       try{
           //拿到一个MD5转换器（如果想要SHA1参数换成"SHA1"）
           md5 = MessageDigest.getInstance("MD5");
       }catch(Exception e){
           e.printStackTrace();
           // Returns an empty string, not null, if MD5 is unavailable.
           return "";
       }
       //输入的字符串转换字节数组
       byte[] buff=msg.getBytes(StandardCharsets.UTF_8);
       byte[] mbyte=md5.digest(buff); //转换为MD5码
       StringBuffer dstr=new StringBuffer();

       for(int n=0;n<mbyte.length;n++){
           /**
            * Integer.toHexString(int i) 函数，把十进制整数i转化为十六进制整数的字符串
            * eg:Integer.toHexString(103)="67"
            */
           //与0xff按位与，得到0~255之间的无符号值
           int value = mbyte[n]&0xff;
           // Pads single-digit values, e.g. 0x0a gives "0a", so the result is always 32
           // characters.
           if(value<16){
               dstr.append("0");
           }
           dstr.append(Integer.toHexString(value));
       }
       return dstr.toString();
   }

}
