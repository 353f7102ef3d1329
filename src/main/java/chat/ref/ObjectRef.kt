/*
 * Pairs an object's display text with its id; the no-argument constructor leaves both empty.
 */
package chat.ref

class ObjectRef {
    private var prefix: String = "#"
    private var objectText: String = ""
    private var objectId: String = ""

    constructor()

    constructor(objectText: String, id: String) {
        this.objectText = objectText
        this.objectId = id
    }

    fun getObjectId(): String = objectId

    fun getObjectText(): String = objectText
}
