package app.datamatrix;

import java.util.Map;

import k8.c_2;
import k8.g_2;

import n8.b_2;

import q8.e_2;
import q8.i_2;
import q8.j_2;
import q8.k_2;
import q8.l_2;

public final class DataMatrixEncoder implements g_2 {
    /**
     * Scale is the largest whole factor that fits both axes, and the matrix is centred. For
     * example, a 10x10 matrix requested at 35x25 gets scale 2, left 7 and top 2.
     */
    private static b_2 scaleMatrix(w8.b_2 matrix, int width, int height) {
        b_2 result;
        int matrixWidth = matrix.e();
        int matrixHeight = matrix.d();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int left = (outputWidth - (matrixWidth * scale)) / 2;
        int top = (outputHeight - (matrixHeight * scale)) / 2;
        // If either requested side is smaller than the matrix, the output is matrix-sized with
        // scale 1 and no offset. This includes zero width or height.
        if (height >= matrixHeight && width >= matrixWidth) {
            result = new b_2(width, height);
        } else {
            result = new b_2(matrixWidth, matrixHeight);
            left = 0;
            top = 0;
        }
        result.c();
        int rowLeft = left;
        int y = 0;
        while (y < matrixHeight) {
            int outX = rowLeft;
            // outX advances by scale per module and top by scale per row. Module (x, y) therefore
            // starts at (left + x*scale, top + y*scale).
            for (int x = 0; x < matrixWidth; x++) {
                if (matrix.b(x, y) == 1) {
                    result.i(outX, top, scale, scale);
                }
                outX += scale;
            }
            top += scale;
            y++;
        }
        return result;
    }

    private static b_2 placeModules(e_2 grid, k_2 symbolInfo, int width, int height) {
        int dataWidth = symbolInfo.h();
        int dataHeight = symbolInfo.g();
        w8.b_2 matrix = new w8.b_2(symbolInfo.j(), symbolInfo.i());
        int row = 0;
        for (int dataY = 0; dataY < dataHeight; dataY++) {
            // Before every e-th data row, an extra row is written that is true on even columns and
            // false on odd ones.
            if (dataY % symbolInfo.e == 0) {
                int patternColumn = 0;
                for (int x = 0; x < symbolInfo.j(); x++) {
                    matrix.g(patternColumn, row, x % 2 == 0);
                    patternColumn++;
                }
                row++;
            }
            int column = 0;
            for (int dataX = 0; dataX < dataWidth; dataX++) {
                // Before every d-th data column, a column set to true is inserted.
                if (dataX % symbolInfo.d == 0) {
                    matrix.g(column, row, true);
                    column++;
                }
                matrix.g(column, row, grid.e(dataX, dataY));
                int next = column + 1;
                // After the last column of each group of d, a column alternating with the parity
                // of dataY is inserted. Each group of d data columns therefore takes d+2 matrix
                // columns.
                if (dataX % symbolInfo.d == symbolInfo.d - 1) {
                    matrix.g(next, row, dataY % 2 == 0);
                    column = next + 1;
                } else {
                    column = next;
                }
            }
            int nextRow = row + 1;
            // After every e-th data row, a full row of true is added. Each group of e data rows
            // therefore takes e+2 matrix rows.
            if (dataY % symbolInfo.e == symbolInfo.e - 1) {
                column = 0;
                while (column < symbolInfo.j()) {
                    matrix.g(column, nextRow, true);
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
    public b_2 a(String str, k8.a_2 format, int width, int height, Map<c_2, ?> map) {
        l_2 symbolShape = l_2.FORCE_NONE;
        k8.b_2 minSize = null;
        k8.b_2 maxSize = null;
        // Checks run in order: empty contents, then format, then negative size. Zero width or
        // height is accepted.
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != k8.a_2.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        } else {
            if (map != null) {
                symbolShape = (l_2) map.get(c_2.DATA_MATRIX_SHAPE);
                if (symbolShape == null) {
                    symbolShape = l_2.FORCE_NONE;
                }
                minSize = (k8.b_2) map.get(c_2.MIN_SIZE);
                if (minSize == null) {
                    minSize = null;
                }
                maxSize = (k8.b_2) map.get(c_2.MAX_SIZE);
                if (maxSize == null) {
                    maxSize = null;
                }
            }
            // The same shape and size limits go to both calls. The symbol is chosen from the
            // encoded length, so encoding must come first.
            String encoded = j_2.b(str, symbolShape, minSize, maxSize);
            k_2 symbolInfo = k_2.l(encoded.length(), symbolShape, minSize, maxSize, true);
            String codewords = i_2.c(encoded, symbolInfo);
            e_2 grid = new e_2(codewords, symbolInfo.h(), symbolInfo.g());
            grid.h();
            return placeModules(grid, symbolInfo, width, height);
        }
    }
}
