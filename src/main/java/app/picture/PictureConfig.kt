/*
 * Holds picture selector settings, taken either from field defaults or from a Builder through the
 * secondary constructor. Most properties have private setters, so after construction only width
 * and height can be changed from outside. The size defaults differ: 400 by 400 with the
 * no-argument constructor, 800 by 800 through Builder. Builder setters return the same Builder so
 * calls chain, and build() ends the chain.
 */
package app.picture

import com.luck.picture.lib.config.SelectMimeType

class PictureConfig() {

    /**
     * Runs after the primary constructor has applied the defaults, so each copied Builder value
     * overrides them.
     */
    constructor(b: Builder) : this() {
        this.width = b.width
        this.height = b.height
        this.isCropEnabled = b.isCropEnabled
        this.isRotateEnabled = b.isRotateEnabled
        this.isCompressEnabled = b.isCompressEnabled
        this.isCameraEnabled = b.isCameraEnabled
        this.maxSelectNum = b.maxSelectNum
        this.mimeType = b.mimeType
        this.isPreviewEnabled = b.isPreviewEnabled
        this.pageSize = b.pageSize
        this.minSelectNum = b.minSelectNum
    }

    /*pictureSelector 配置数据*/
    /**
     * 图片宽高比例 [默认1：1]
     */
    var width = 400

    /**
     * Together with width sets the picture's aspect ratio; the defaults 400 and 400 give 1:1.
     */
    var height = 400

    /**
     * 是否支持裁剪 [默认 true]
     */
    var isCropEnabled = true
        private set

    /**
     * 是否支持旋转图片 [默认 false]
     */
    var isRotateEnabled = false
        private set

    /**
     * 是否支持压缩图片 [默认 false]
     */
    var isCompressEnabled = false
        private set

    /**
     * 最大选择数量 [默认 1]
     */
    var maxSelectNum = 1
        private set

    /**
     * 是否支持摄像头 [默认 false]
     */
    var isCameraEnabled = false
        private set

    /**
     * 选择媒体资源类型 [默认图像]
     */
    var mimeType = SelectMimeType.ofImage()
        private set

    /**
     * 是否支持预览 [默认 true]
     */
    var isPreviewEnabled = true
        private set

    /**
     * 分页加载条数 [默认30条]
     */
    private var pageSize = 30

    /**
     * 最小选择片数 [默认1片]
     */
    private var minSelectNum = 1

    companion object {
        class Builder {
            var width = 800
                private set

            var height = 800
                private set

            var isCropEnabled = true
                private set

            var isRotateEnabled = false
                private set

            var isCompressEnabled = false
                private set

            var maxSelectNum = 1
                private set

            var isCameraEnabled = false
                private set

            var mimeType = SelectMimeType.ofImage()
                private set

            var isPreviewEnabled = true
                private set

            var minSelectNum = 1
                private set

            var pageSize = 30
                private set

            /**
             * Each setter changes one value and returns this Builder, so setters can be chained in
             * any order and a later call wins.
             */
            fun setWidth(_width: Int): Builder {
                this.width = _width
                return this
            }

            fun setHeight(_height: Int): Builder {
                this.height = _height
                return this
            }

            fun setRotateEnabled(_isRotateEnabled: Boolean): Builder {
                this.isRotateEnabled = _isRotateEnabled
                return this
            }

            fun setPreviewEnabled(_isPreviewEnabled: Boolean): Builder {
                this.isPreviewEnabled = _isPreviewEnabled
                return this
            }

            fun setCropEnabled(_isCropEnabled: Boolean): Builder {
                this.isCropEnabled = _isCropEnabled
                return this
            }

            fun setCompressEnabled(_isCompressEnabled: Boolean): Builder {
                this.isCompressEnabled = _isCompressEnabled
                return this
            }

            fun setMaxSelectNum(_maxSelectNum: Int): Builder {
                this.maxSelectNum = _maxSelectNum
                return this
            }

            /**
             * Takes an int constant from SelectMimeType, such as SelectMimeType.ofImage(), the
             * default.
             */
            fun setMimeType(_mimeType: Int): Builder {
                this.mimeType = _mimeType
                return this
            }

            /**
             * Sets both sides in one call; setSize(3, 4) gives a 3:4 ratio, replacing any earlier
             * setWidth or setHeight.
             */
            fun setSize(width: Int, height: Int): Builder {
                this.width = width
                this.height = height
                return this
            }

            /**
             * Each call creates a new PictureConfig from the current values, so one Builder can
             * yield several configs.
             */
            fun build(): PictureConfig {
                return PictureConfig(this)
            }
        }
    }
}
