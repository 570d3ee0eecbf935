/*
 * Turns a Video into a VideoDetail that keeps source, title, first cover and id, plus JSON of a
 * stripped-down copy of the video and of its first media. Either JSON over 512 characters, or a
 * thrown exception, gives a VideoDetail without JSON.
 */
package unnamed

import com.google.gson.Gson

object VideoConverter {
     fun convert(e:Video): VideoDetail {
         try {
             // copy() is shallow, so the fields cleared below are replaced on the copy while e
             // keeps its own values.
             val video=e.copy()
             //pick first media
             var mediaString:String?=null
             if (video.medias!=null && video?.medias!!.isNotEmpty()){
                 // The first media is round-tripped through Gson to get a separate object, so
                 // clearing its backup, header and url leaves the one in e untouched.
                 val media=video.medias?.get(0)?.let { Gson().fromJson(Gson().toJson(it), it.javaClass) }
                 media?.backup=arrayListOf()
                 media?.header= null
                 media?.url=""
                 val mediaStr=Gson().toJson(media)
                 mediaString=mediaStr
             }
             val cover=video.cover
             val coverStr= if (cover!=null && cover.isNotEmpty()) cover[0] else ""
             video.medias= null
             video.cover= null
             video.tags=arrayListOf()
             video!!.summary=""
             video.sport=null
             video.artists= ""
             val videoStr = Gson().toJson(video)
             if(videoStr.length> 512) // JSON over 512 characters is not kept
                 return VideoDetail(null, source = e.source!!.toInt(), title =e.title, cover = coverStr,id= e.id.toString())
             if (mediaString?.isBlank()==false && mediaString.length>512) // JSON over 512 characters is not kept
                 return VideoDetail(null, source = e.source!!.toInt(), title =e.title, cover = coverStr,id= e.id.toString())
           return  VideoDetail(null, source = e.source!!.toInt(), title =e.title, cover = coverStr,  videoJson = videoStr,mediasJson = mediaString,id= e.id.toString())
         }catch (ex:Exception){
             var coverStr = ""
             if (e.cover?.isEmpty() == false) coverStr = "${e.cover?.get(0)}"
             return VideoDetail(null, source = e.source!!.toInt(), title =e.title, cover = coverStr,id= e.id.toString())
         }

    }

}
