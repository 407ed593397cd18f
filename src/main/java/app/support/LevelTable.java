/*
 * Holds the fixed data for five levels, as five public tables of twenty rows with two ints each,
 * filled once in the constructor. Each row pairs a drawable resource id with an int value. The row
 * index is the only key, because values repeat within a level (level4 has 1 three times and 65
 * three times) and 0 is a real value. So a value can neither find a row nor mark one as empty. The
 * arrays are public and mutable, so any holder of the instance can change them.
 */
package app.support;

import com.pelrolia.nextnumbermathgame.R;

public class LevelTable {

    //[][]=[slika][rezultat]
    public int[][] level1 = new int[20][2];
    public int[][] level2 = new int[20][2];
    public int[][] level3 = new int[20][2];
    public int[][] level4 = new int[20][2];
    public int[][] level5 = new int[20][2];

    /**
     * Assigns all 100 rows by index. Row i of levelN uses drawable lN_(i+1), so the drawable names
     * count from 1 while the array counts from 0. Every preallocated {0, 0} row is replaced by a
     * new two-element array. Each table is fixed at 20 rows, so writing an index past 19 throws
     * ArrayIndexOutOfBoundsException.
     */
    public LevelTable() {
        // Column 0 is an R.drawable id generated at build time and can change between builds. To
        // store progress, keep the level and row index, not this id.
        level1[0] = new int[]{R.drawable.l1_1, 17};
        level1[1] = new int[]{R.drawable.l1_2, 25};
        level1[2] = new int[]{R.drawable.l1_3, 55};
        // This 0 is data, not an unset slot.
        level1[3] = new int[]{R.drawable.l1_4, 0};
        level1[4] = new int[]{R.drawable.l1_5, 42};
        level1[5] = new int[]{R.drawable.l1_6, 8};
        level1[6] = new int[]{R.drawable.l1_7, 58};
        level1[7] = new int[]{R.drawable.l1_8, 67};
        level1[8] = new int[]{R.drawable.l1_9, 57};
        level1[9] = new int[]{R.drawable.l1_10, 50};
        level1[10] = new int[]{R.drawable.l1_11, 96};
        level1[11] = new int[]{R.drawable.l1_12, 1};
        level1[12] = new int[]{R.drawable.l1_13, 243};
        level1[13] = new int[]{R.drawable.l1_14, 2};
        level1[14] = new int[]{R.drawable.l1_15, 1024};
        level1[15] = new int[]{R.drawable.l1_16, 2};
        level1[16] = new int[]{R.drawable.l1_17, 7776};
        level1[17] = new int[]{R.drawable.l1_18, 972};
        level1[18] = new int[]{R.drawable.l1_19, 16807};
        level1[19] = new int[]{R.drawable.l1_20, 3};

        level2[0] = new int[]{R.drawable.l2_1, 5};
        level2[1] = new int[]{R.drawable.l2_2, 15};
        level2[2] = new int[]{R.drawable.l2_3, 9};
        level2[3] = new int[]{R.drawable.l2_4, 24};
        level2[4] = new int[]{R.drawable.l2_5, 6};
        level2[5] = new int[]{R.drawable.l2_6, 10};
        level2[6] = new int[]{R.drawable.l2_7, 3};
        level2[7] = new int[]{R.drawable.l2_8, 729};
        level2[8] = new int[]{R.drawable.l2_9, 1};
        level2[9] = new int[]{R.drawable.l2_10, 3};
        level2[10] = new int[]{R.drawable.l2_11, 74};
        level2[11] = new int[]{R.drawable.l2_12, 12};
        level2[12] = new int[]{R.drawable.l2_13, 50};
        level2[13] = new int[]{R.drawable.l2_14, 256};
        level2[14] = new int[]{R.drawable.l2_15, 34};
        level2[15] = new int[]{R.drawable.l2_16, 28};
        level2[16] = new int[]{R.drawable.l2_17, 16};
        level2[17] = new int[]{R.drawable.l2_18, 5};
        level2[18] = new int[]{R.drawable.l2_19, 5040};
        level2[19] = new int[]{R.drawable.l2_20, 127};

        level3[0] = new int[]{R.drawable.l3_1, 48};
        level3[1] = new int[]{R.drawable.l3_2, 50};
        level3[2] = new int[]{R.drawable.l3_3, 43};
        level3[3] = new int[]{R.drawable.l3_4, 97};
        level3[4] = new int[]{R.drawable.l3_5, 47};
        level3[5] = new int[]{R.drawable.l3_6, 21};
        level3[6] = new int[]{R.drawable.l3_7, 8};
        level3[7] = new int[]{R.drawable.l3_8, 15};
        level3[8] = new int[]{R.drawable.l3_9, 6};
        level3[9] = new int[]{R.drawable.l3_10, 92};
        level3[10] = new int[]{R.drawable.l3_11, 121};
        level3[11] = new int[]{R.drawable.l3_12, 63};
        level3[12] = new int[]{R.drawable.l3_13, 25};
        level3[13] = new int[]{R.drawable.l3_14, 11};
        level3[14] = new int[]{R.drawable.l3_15, 216};
        level3[15] = new int[]{R.drawable.l3_16, 36};
        level3[16] = new int[]{R.drawable.l3_17, 5};
        level3[17] = new int[]{R.drawable.l3_18, 85};
        level3[18] = new int[]{R.drawable.l3_19, 2048};
        level3[19] = new int[]{R.drawable.l3_20, 64};


        level4[0] = new int[]{R.drawable.l4_1, 65};
        level4[1] = new int[]{R.drawable.l4_2, 726};
        level4[2] = new int[]{R.drawable.l4_3, 4};
        level4[3] = new int[]{R.drawable.l4_4, 1};
        level4[4] = new int[]{R.drawable.l4_5, 1};
        level4[5] = new int[]{R.drawable.l4_6, 44};
        level4[6] = new int[]{R.drawable.l4_7, 6};
        level4[7] = new int[]{R.drawable.l4_8, 42};
        level4[8] = new int[]{R.drawable.l4_9, 3125};
        level4[9] = new int[]{R.drawable.l4_10, 65};
        level4[10] = new int[]{R.drawable.l4_11, 171};
        level4[11] = new int[]{R.drawable.l4_12, 63};
        level4[12] = new int[]{R.drawable.l4_13, 12};
        level4[13] = new int[]{R.drawable.l4_14, 36};
        level4[14] = new int[]{R.drawable.l4_15, 1};
        level4[15] = new int[]{R.drawable.l4_16, 29};
        level4[16] = new int[]{R.drawable.l4_17, 30};
        level4[17] = new int[]{R.drawable.l4_18, 65};
        level4[18] = new int[]{R.drawable.l4_19, 12};
        level4[19] = new int[]{R.drawable.l4_20, 16};

        level5[0] = new int[]{R.drawable.l5_1, 732};
        // 726 also appears at level4[1], so values are not unique across levels either. A row is
        // identified by its level and index together.
        level5[1] = new int[]{R.drawable.l5_2, 726};
        level5[2] = new int[]{R.drawable.l5_3, 126};
        level5[3] = new int[]{R.drawable.l5_4, 17};
        level5[4] = new int[]{R.drawable.l5_5, 58};
        level5[5] = new int[]{R.drawable.l5_6, 728};
        level5[6] = new int[]{R.drawable.l5_7, 5033};
        level5[7] = new int[]{R.drawable.l5_8, 684};
        level5[8] = new int[]{R.drawable.l5_9, 31};
        level5[9] = new int[]{R.drawable.l5_10, 8192};
        level5[10] = new int[]{R.drawable.l5_11, 312211};
        level5[11] = new int[]{R.drawable.l5_12, 84};
        level5[12] = new int[]{R.drawable.l5_13, 125};
        level5[13] = new int[]{R.drawable.l5_14, 21};
        level5[14] = new int[]{R.drawable.l5_15, 24};
        level5[15] = new int[]{R.drawable.l5_16, 32};
        level5[16] = new int[]{R.drawable.l5_17, 122};
        level5[17] = new int[]{R.drawable.l5_18, 256};
        level5[18] = new int[]{R.drawable.l5_19, 14641};
        // The largest value, 31221122, fits easily in an int. A literal above 2147483647 would not
        // compile here.
        level5[19] = new int[]{R.drawable.l5_20, 31221122};
    }
}
