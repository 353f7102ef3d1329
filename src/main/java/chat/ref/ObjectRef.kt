package chat.ref

/**
 * A label shown in topic text in place of "#id#": its shown text and the id it stands for.
 */
class ObjectRef(val objectText: String, val objectId: String)
