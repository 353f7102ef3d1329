package app.chatroom.turntable;

import java.util.Random;

public class ListShuffler {
    private static Random random = new Random();

    /**
     * Shuffles the array in place (Fisher-Yates).
     *
     * @param array the T array to be shuffled
     * @return the shuffled T array
     */
    public static <T> T[] shuffle(T[] array) {
        // i counts down from the length. nextInt(i) picks 0..i-1, and that item moves to slot i-1,
        // which makes every order equally likely. An empty array is returned unchanged.
        for (int i = array.length; i > 0; i--) {
            int randomIndex = random.nextInt(i);
            ListShuffler.<T>swap(array, randomIndex, i - 1);
        }

        // The same array object is returned, already shuffled, not a copy.
        return array;
    }

    /**
     * Swap element a[i] with element a[j] of the T array.
     *
     * @param a The input array
     * @param i The index of the first element
     * @param j The index of the second element
     * @param <T> The type of the array elements
     */
    private static <T> void swap(T[] a, int i, int j) {
        T temp = a[i];
        a[i] = a[j];
        a[j] = temp;
    }
}
