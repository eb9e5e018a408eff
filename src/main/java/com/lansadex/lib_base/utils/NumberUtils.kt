package com.lansadex.lib_base.utils

fun Int.toChinese(): String {
    val firstUnits = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿")
    val numberWords = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    // Handled up front because the loop writes nothing for zero digits on their own.
    if (this == 0) return     "零"
    val str = this.toString()
    var zero= false
    val length = str.length
    val buffer = StringBuffer()
    str.forEachIndexed { index, digit ->
        val num = digit - '0'
        val lIndex = length - index -1
        if(num == 0){
            // A run of zeros turns into one 零, written only when a non-zero digit follows. So 1005
            // gives 一千零五, and 1000 gives 一千.
            zero = true
            // 万 is still written when its own digit is 0 but a digit above it is not: 100000 gives 十万.
            // That 万 closes the zero run, so 305000 gives 三十万五千.
            if (lIndex == 4 && str.substring(maxOf(0, index - 3), index).any { it != '0' }) { buffer.append(firstUnits[4]); zero = false }
        }else{
            //上一个数字是否是0
            if(zero){
                //添加零并从新计算
                buffer.append(numberWords[0])
                zero = false
            }
            //开头的十位或十万位为1时省略"一"，如10、100000
            if(num== 1 && (lIndex ==1|| lIndex ==5) && buffer.isEmpty()){
            }else{
                //添加数字字
                buffer.append(numberWords[num])
            }
            //添加对应单位
            buffer.append(firstUnits[lIndex])
        }
    }
    return buffer.toString()
}
