/*
 * Produces a Data Matrix barcode as a BitMatrix through ZXing's Writer interface. encode checks
 * its arguments and reads the hints; ZXing's high-level encoder, symbol lookup and ECC200 error
 * correction then turn the text into codewords, which DefaultPlacement lays into the bare data
 * grid. placeModules copies that grid into the full symbol with border lines around each data
 * region, and scaleMatrix enlarges the symbol to the requested size. No state is kept between
 * calls.
 */
package app.datamatrix;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class DataMatrixEncoder implements Writer {
    /**
     * The output is at least the symbol's size, the scale is the largest whole factor that fits
     * both axes, and the symbol is centered. For example, a 10x10 symbol asked for at 35x25 gets
     * scale min(3, 2) = 2, left (35-20)/2 = 7 and top (25-20)/2 = 2.
     */
    private static BitMatrix scaleMatrix(ByteMatrix matrix, int width, int height) {
        BitMatrix result;
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int left = (outputWidth - (matrixWidth * scale)) / 2;
        int top = (outputHeight - (matrixHeight * scale)) / 2;
        // When either requested dimension is below the symbol's, the scale is already 1 and the
        // result is the bare symbol size with no margin; a request of 0x0 also ends here.
        if (height >= matrixHeight && width >= matrixWidth) {
            result = new BitMatrix(width, height);
        } else {
            result = new BitMatrix(matrixWidth, matrixHeight);
            left = 0;
            top = 0;
        }
        result.clear();
        int rowLeft = left;
        int y = 0;
        while (y < matrixHeight) {
            int outX = rowLeft;
            for (int x = 0; x < matrixWidth; x++) {
                // ByteMatrix stores the booleans set in placeModules as 1 or 0, so each 1 becomes
                // a set scale-by-scale square.
                if (matrix.get(x, y) == 1) {
                    result.setRegion(outX, top, scale, scale);
                }
                outX += scale;
            }
            top += scale;
            y++;
        }
        return result;
    }

    /**
     * The matrix is sized from the symbol dimensions, and row and column track the write position
     * as border lines are inserted around the data bits. With matrixWidth 8 and a data width of 8,
     * a row takes 1 + 8 + 1 = 10 columns, and 8 data rows take 10 rows; a data width of 16 forms
     * two groups, 20 columns.
     */
    private static BitMatrix placeModules(DefaultPlacement grid, SymbolInfo symbolInfo, int width, int height) {
        int dataWidth = symbolInfo.getSymbolDataWidth();
        int dataHeight = symbolInfo.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int row = 0;
        for (int dataY = 0; dataY < dataHeight; dataY++) {
            // Before every matrixHeight-th data row, an extra row is written that is true on even columns and
            // false on odd ones.
            if (dataY % symbolInfo.matrixHeight == 0) {
                int patternColumn = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(patternColumn, row, x % 2 == 0);
                    patternColumn++;
                }
                row++;
            }
            int column = 0;
            for (int dataX = 0; dataX < dataWidth; dataX++) {
                // Before every matrixWidth-th data column, a column set to true is inserted.
                if (dataX % symbolInfo.matrixWidth == 0) {
                    matrix.set(column, row, true);
                    column++;
                }
                // dataX and dataY index the bare data grid, while column and row index the
                // bordered matrix.
                matrix.set(column, row, grid.getBit(dataX, dataY));
                int next = column + 1;
                // After the last column of each group of matrixWidth, a column alternating with the parity
                // of dataY is inserted. Each group of matrixWidth data columns therefore takes matrixWidth+2 matrix
                // columns.
                if (dataX % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
                    matrix.set(next, row, dataY % 2 == 0);
                    column = next + 1;
                } else {
                    column = next;
                }
            }
            int nextRow = row + 1;
            // After every matrixHeight-th data row, a full row of true is added. Each group of matrixHeight data rows
            // therefore takes matrixHeight+2 matrix rows.
            if (dataY % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
                column = 0;
                while (column < symbolInfo.getSymbolWidth()) {
                    matrix.set(column, nextRow, true);
                    column++;
                }
                row = nextRow + 1;
            } else {
                row = nextRow;
            }
        }
        return scaleMatrix(matrix, width, height);
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat format, int width, int height) {
        // Null hints mean the default shape and no size limits.
        return encode(str, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> map) {
        SymbolShapeHint symbolShape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        // The checks run in this order, so empty contents are reported before a wrong format or a
        // negative size.
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        } else {
            if (map != null) {
                // A hint of the wrong type makes these casts throw ClassCastException; a missing
                // shape falls back to FORCE_NONE.
                symbolShape = (SymbolShapeHint) map.get(EncodeHintType.DATA_MATRIX_SHAPE);
                if (symbolShape == null) {
                    symbolShape = SymbolShapeHint.FORCE_NONE;
                }
                minSize = (Dimension) map.get(EncodeHintType.MIN_SIZE);
                if (minSize == null) {
                    minSize = null;
                }
                maxSize = (Dimension) map.get(EncodeHintType.MAX_SIZE);
                if (maxSize == null) {
                    maxSize = null;
                }
            }
            String encoded = HighLevelEncoder.encodeHighLevel(str, symbolShape, minSize, maxSize);
            // The final true makes lookup throw IllegalArgumentException rather than return null
            // when no symbol size fits the encoded length within the hints.
            SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), symbolShape, minSize, maxSize, true);
            String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);
            DefaultPlacement grid = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
            // place must run before placeModules reads the grid's bits.
            grid.place();
            return placeModules(grid, symbolInfo, width, height);
        }
    }
}
