package unnamed

/** EventBus event: the recommend page (re)loads its banner row. */
class BannerShowEvent
