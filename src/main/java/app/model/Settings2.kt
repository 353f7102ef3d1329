package app.model

class Settings2(val value: Int = 0) {
    /**
     * Left empty so companion extension members can be declared on Settings2.
     */
    companion object

}
