/*
 * Pairs a cover with a play address; toString prints both fields.
 */
package unnamed

data class DouyinVideo(val cover: Cover, val play_addr: PlayAddress){
    override fun toString(): String {
        return "DYVideo(cover=$cover, play_addr=$play_addr)"
    }
}
