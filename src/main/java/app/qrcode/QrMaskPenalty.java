/*
 * Scores a QR module matrix, treating a cell value of 1 as dark. There are four penalty rules:
 * long same-colour runs, uniform 2x2 blocks, finder-like 1011101 sequences with a light margin,
 * and dark/light imbalance. Each rule reads the raw array from getArray() and returns its count
 * times a weight. isMaskedCell separately answers whether mask pattern 0 to 7 selects a given
 * cell. All methods are static and share no state.
 */
package app.qrcode;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * QR码掩码惩罚分节点模式；掩码图案的惩罚分数决定了它有多糟糕
 *
 * */
final class QrMaskPenalty {

    /**
     * 如果有五个或更多的水平或垂直方向上采用相同颜色的模块单元，罚分为 N1 + (连续数 - 5)
     * */
    private static final int N1 = 3;

    /**
     * 2*2 * N2
     * 如果图案中有 2x2 的块，则为 N2 * （块数），而不管每个块的颜色如何是浅色还是深色
     * */
    private static final int N2 = 3;

    /**
     * 当表中出现类似 10111010000 或 00001011101 的情况时，则得到 N3。
     * 这些数字表示在任一个方向上都存在图案 0000。它可以从这种模式的行/列的开头或结尾找到。
     * */
    private static final int N3 = 40;

    /**
     * 深色模块比例偏离 50% 时的惩罚系数
     * */
    private static final int N4 = 10;

    /**
     * 水平与垂直方向连续同色模块的惩罚分之和
     * */
    static int totalPenalty(ByteMatrix matrix) {
        // The horizontal and vertical passes are scored independently, so a cell that sits in both
        // a long row run and a long column run is charged twice.
        return runPenalty(matrix, true) + runPenalty(matrix, false);
    }


    /**
     * 连续 5 个及以上同色模块时，罚分为 N1 + (连续数 - 5)
     * */
    private static int runPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // A horizontal scan walks each row, with the outer index as the row and the inner index as
        // the column. A vertical scan swaps these roles so that c[j][i] reads down a column.
        final int outerLen = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        final int innerLen = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] c = matrix.getArray();
        int penalty = 0;

        // 遍历一次矩阵
        for (int i = 0; i < outerLen; i++) {
            int consecutiveNum = 0;
            // Starting at -1 makes the first cell of each line open a fresh run of length 1 when
            // cells hold 0 or 1.
            byte consecutiveColor = -1;

            for (int j = 0; j < innerLen; j++) {
                byte color = isHorizontal ? c[i][j] : c[j][i];

                if (color == consecutiveColor) {
                    consecutiveNum++;
                } else {
                    // A run is scored when it ends. For example, seven equal cells add N1 + 2 = 5,
                    // five equal cells add 3, and four add nothing.
                    if (consecutiveNum >= 5) {
                        penalty += N1 + (consecutiveNum - 5);
                    }
                    consecutiveColor = color;
                    consecutiveNum = 1;
                }
            }

            // A run that reaches the end of the line never meets a different colour inside the
            // loop, so it is scored here. Without this check, runs ending at the edge would be
            // lost.
            if (consecutiveNum >= 5) {
                penalty += N1 + (consecutiveNum - 5);
            }
        }

        return penalty;
    }


    /**
     * N2 * 2*2的矩阵数量
     * */
    static int squarePenalty(ByteMatrix matrix) {
        byte[][] c = matrix.getArray();
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        int penalty = 0;

        // Each top-left corner is tested once and blocks may overlap. A 3x3 area of one colour
        // therefore holds four 2x2 blocks and scores 4 * N2 = 12.
        for (int i = 0; i < height - 1; i++) {
            byte[] currRow = c[i];
            for (int j = 0; j < width - 1; j++) {
                final byte color = currRow[j];
                if (color == currRow[j + 1] &&
                        color == c[i + 1][j] &&
                        color == c[i + 1][j + 1]) {
                    penalty++;
                }
            }
        }

        return N2 * penalty;
    }


    /**
     * N3 *（前后）模式的数量
     *
     * 要求是宽松的，即 00001011101 或 10111010000
     * */
    static int finderPenalty(ByteMatrix matrix) {
        byte[][] c = matrix.getArray();
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();
        int penalty = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] rowCurr = c[y];
                // Matches 1011101 starting at x and needs the four cells before it or the four
                // after it to hold no 1. isRowClear clips the window at the border, so a pattern
                // starting at x = 0 has an empty left window and counts as clear on that side.
                if (x + 6 < width && rowCurr[x] == 1 && rowCurr[x + 1] == 0 && rowCurr[x + 2] == 1 && rowCurr[x + 3] == 1 && rowCurr[x + 4] == 1 && rowCurr[x + 5] == 0 && rowCurr[x + 6] == 1 && (isRowClear(rowCurr, x - 4, x) || isRowClear(rowCurr, x + 7, x + 11))) {
                    penalty++;
                }
                if (y + 6 < height && c[y][x] == 1 && c[y + 1][x] == 0 && c[y + 2][x] == 1 && c[y + 3][x] == 1 && c[y + 4][x] == 1 && c[y + 5][x] == 0 && c[y + 6][x] == 1 && (isColumnClear(c, x, y - 4, y) || isColumnClear(c, x, y + 7, y + 11))) {
                    penalty++;
                }
            }
        }

        return N3 * penalty;
    }


    /**
     * N4 * 深色模块比例偏离 50% 的级数（每 5% 为一级）
     * */
    static int balancePenalty(ByteMatrix matrix) {
        byte[][] c = matrix.getArray();
        final int width = matrix.getWidth();
        final int height = matrix.getHeight();

        int blackNum = 0;
        for (int y = 0; y < height; y++) {
            byte[] currRow = c[y];
            for (int x = 0; x < width; x++) {
                if (currRow[x] == 1) {
                    blackNum++;
                }
            }
        }

        // 所有单元格的数量
        final int totalCellSum = matrix.getHeight() * matrix.getWidth();

        // This integer arithmetic gives the distance from 50% dark in whole 5% steps, truncated.
        // For example, 441 cells with 300 dark give 159 * 10 / 441 = 3, so the penalty is 30. A
        // 0x0 matrix makes totalCellSum zero, and the division throws ArithmeticException.
        int percentMax = Math.abs(blackNum * 2 - totalCellSum) * 10 / totalCellSum;

        return N4 * percentMax;
    }


    // 判断掩码图案 mask 在 (x, y) 处是否取反
    static boolean isMaskedCell(int mask, int x, int y) {
        // Each case computes a value, and the cell is selected exactly when that value is zero.
        // For example, mask 0 at (1, 2) gives 3 & 1 = 1, which returns false. Any mask outside 0
        // to 7 throws.
        final int temp;
        switch (mask) {
            case 0:
                temp = (x + y) & 1;
                break;
            case 1:
                temp = y & 1;
                break;
            case 2:
                temp = x % 3;
                break;
            case 3:
                temp = (x + y) % 3;
                break;
            case 4:
                temp = ((y / 2) + (x / 3)) & 1;
                break;
            case 5:
                // The sum is zero only when x*y is even and a multiple of 3. For example, (2, 3)
                // gives 0 + 0 and returns true, while (1, 3) gives 1 + 0.
                int tempT5 = x * y;
                temp = (tempT5 & 1) + (tempT5 % 3);
                break;
            case 6:
                // tempT5 is declared in case 5, but its scope covers the whole switch, so case 6
                // assigns it afresh before use.
                tempT5 = x * y;
                temp = (((tempT5 & 1) + (tempT5 % 3)) & 1);
                break;
            case 7:
                temp = (((x + y) & 1) + ((x * y) % 3)) & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + mask);
        }
        return temp == 0;
    }


    // 检查 [start, end) 范围内是否没有深色模块，越界部分忽略
    private static boolean isRowClear(byte[] row, int start, int end) {
        // Parts of the window that fall outside the row count as clear. If start is not below end
        // after clamping, the loop is skipped and the method returns true.
        start = Math.max(start, 0);
        end = Math.min(end, row.length);
        for (int i = start; i < end; i++) {
            if (row[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same clipping as isRowClear, with the bound taken from the number of rows,
     * c.length.
     */
    private static boolean isColumnClear(byte[][] c, int col, int start, int end) {
        start = Math.max(start, 0);
        end = Math.min(end, c.length);
        for (int i = start; i < end; i++) {
            if (c[i][col] == 1) {
                return false;
            }
        }
        return true;
    }
}
