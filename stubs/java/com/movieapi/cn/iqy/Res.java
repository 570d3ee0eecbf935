// Stand-in for the video-source API models (com.movieapi), which are not served here: the
// container of one iqiyi answer; its video entries are only counted by the code, so they carry
// nothing here.
package com.movieapi.cn.iqy;

public class Res {
    public static class Videoinfo {
    }
}
