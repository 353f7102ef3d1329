package upload

/**
 * A stored upload: its path on the upload host and its full address.
 */
class UploadResult(val uploadedPath: String, val uploadedPathAbsolute: String)
