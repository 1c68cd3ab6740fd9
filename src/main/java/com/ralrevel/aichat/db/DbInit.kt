/*
 * Fills the chat message table with sample conversations the first time it is used. DbInit holds a
 * TalkRepository. initDatabase first reads the row count from the message DAO on the repository's
 * database. If any rows exist it stops; otherwise it makes a fixed series of insertMessage calls,
 * one message per call. Each message is filed under a string key such as "shiren" or "translate",
 * and the third argument is false for each prompt and true for the reply that follows it.
 */
package com.ralrevel.aichat.db

import com.ralrevel.aichat.db.entity.TalkRepository

/**
 * The repository is used for two things: its database reference gives the emptiness check, and its
 * insertMessage method writes every seeded row.
 */
class DbInit(
    val repository: TalkRepository
) {

    /**
     * Must be called from a coroutine. Each insert is awaited before the next starts, so rows are
     * written in source order. Nothing here wraps the inserts in one transaction, so if a call
     * fails partway, the earlier rows stay. Any later call then finds a nonzero count and skips
     * seeding.
     */
    suspend fun initDatabase() {
        // Seed the sample conversations only when the table is still empty
        if (repository.database.chatMessageDao().count() != 0L) {
            return
        }
        // Each seeded exchange is a pair of calls under the same key: the prompt with false, then
        // the answer with true.
        repository.insertMessage("everything", "我感觉工作不错，但是我的薪资却总是上不去，怎么办?", false)
        repository.insertMessage("everything", "这可能是一个很常见的问题。以下是几个可能有帮助的建议：\n" +
                "\n" +
                "1. 提升自己的技能：如果你可以增强自己在公司中的价值，那么你就有更多的杠杆力去争取更高的薪资。通过参加培训、课程或自学，提高自己的技能水平，展示自己的价值。\n" +
                "\n" +
                "2. 展示业绩：与上级领导讨论你所做的工作，并突出你的成就和业绩。这将让你的老板更加清楚地了解你的价值，从而更愿意给你提供更高的薪资。\n" +
                "\n" +
                "3. 寻求升职机会：如果你的公司有升职机会，那么争取晋升可能是提高薪资的一种方式。与你的老板或人力资源部门沟通，了解你可以如何提高自己的竞争力。\n" +
                "\n" +
                "4. 了解市场工资水平：了解你的工作在市场上的薪资水平，并确定你的薪资是否与行业标准相符。如果不符合，那么可能需要考虑寻找其他更具竞争力的职位或公司。\n" +
                "\n" +
                "5. 谈判技巧：如果你决定要求加薪，那么需要做好充分的准备，包括提前调查、列出你的理由和谈判策略等。在谈判中要坚定自己的立场，但也要注意表达自己的意愿与公司合作达成双赢的态度。", true)

        repository.insertMessage("shiren", "写一首关于夜晚的古诗", false)
        repository.insertMessage("shiren", "星河欲曙，月影寒清。\n" +
                "林花落尽，夜来霜生。\n" +
                "空山新雨，天气晚来秋。\n" +
                "夜空飘零，星光璀璨。\n" +
                "清风拂柳，碧波荡漾。\n" +
                "梦里游走，心中梦想。\n" +
                "夜深人静，心平气和。", true)

        repository.insertMessage("shiren", "作一首现代诗送给喜欢的人", false)
        repository.insertMessage("shiren", "在这个喧嚣的城市里，\n" +
                "我们彼此相识，\n" +
                "如同星空中的两颗繁星，\n" +
                "不断闪耀着光芒。\n" +
                "\n" +
                "我喜欢你的微笑，\n" +
                "和你那温柔的眼神。\n" +
                "你是我的心灵伴侣，\n" +
                "一切都变得如此美好。\n" +
                "\n" +
                "爱情是一道流星雨，\n" +
                "在我们的世界中划过。\n" +
                "我们的爱，像那流星雨一样，\n" +
                "将照亮我们的未来。", true)

        // These four rows make one exchange under the same key. The second prompt only makes sense
        // after the first pair, so it has to be inserted after that pair.
        repository.insertMessage("translate", "英语翻译： 今天天气不错，我们去爬山吧", false)
        repository.insertMessage("translate", "Today's weather is nice. Let's go mountain climbing.", true)
        repository.insertMessage("translate", "德语呢", false)
        repository.insertMessage("translate", "Heute ist das Wetter schön. Lass uns wandern gehen.", true)

        repository.insertMessage("programming", "用C语言实现快速排序", false)
        // The whole C listing is stored as one message string, with its line breaks kept as \n
        // characters.
        repository.insertMessage(
            "programming", "void swap(int *a, int *b) {\n" +
                    "    int temp = *a;\n" +
                    "    *a = *b;\n" +
                    "    *b = temp;\n" +
                    "}\n" +
                    "void quicksort(int arr[], int left, int right) {\n" +
                    "    if (left >= right) {\n" +
                    "        return;\n" +
                    "    }\n" +
                    "    int pivot = arr[right];\n" +
                    "    int i = left;\n" +
                    "    for (int j = left; j < right; j++) {\n" +
                    "        if (arr[j] < pivot) {\n" +
                    "            swap(&arr[i], &arr[j]);\n" +
                    "            i++;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    swap(&arr[i], &arr[right]);\n" +
                    "    quicksort(arr, left, i - 1);\n" +
                    "    quicksort(arr, i + 1, right);\n" +
                    "}\n" +
                    "", true
        )
        repository.insertMessage("xuanji ", "解释一下薛定谔的猫", false)
        repository.insertMessage(
            "xuanji ", "薛定谔的猫是一个著名的思想实验，由物理学家薛定谔提出。" +
                    "该实验涉及到量子力学中的超位置原理，即一种微观粒子可以在两种不同的状态之间同时存在的现象。" +
                    "在薛定谔的猫实验中，一只猫被装在一个盒子里，盒子里还有一个量子粒子。" +
                    "当量子粒子处于未确定状态时，猫既可以是活着的，也可以是死的，而在打开盒子之前，" +
                    "我们无法知道猫的状态。这个实验用来阐述量子力学中超位置原理的悖论性质，同时也被一些哲学家用来讨论人类知识的局限性。", true
        )

        repository.insertMessage("chushi", "蛋炒饭怎么做才好吃", false)
        repository.insertMessage(
            "chushi", "技巧：\n" +
                    "\n" +
                    "1. 米饭最好提前煮好，晾凉之后再做，这样会比较松散。\n" +
                    "2. 煎蛋液的时候不要煎过久，要控制好火候，煎至八成熟即可，否则口感会变硬。\n" +
                    "3. 加入葱花可以提升味道，但也可以根据个人口味添加其他配料，如青豆、胡萝卜等。", true
        )

        // The prompt asks for a 200-character piece, but the stored reply is not checked against
        // that length.
        repository.insertMessage("zuojia", "写一篇200字的短文，内容包括家乡、田野、青蛙、同伴", false)
        repository.insertMessage("zuojia", "我来自一个位于中国南方的小城镇，这里拥有着一望无际的田野和清澈的小溪，是我度过童年的美好回忆。\n" +
                "\n" +
                "每当傍晚时分，我总会来到田野里，看着夕阳逐渐落下，沐浴在阳光中的田野显得更加耀眼。此时，青蛙的声音在田野里此起彼伏，就像一首美妙的乐曲在我的耳边回荡。我静静地坐在田野中央，看着这个美丽的世界，感受着它的美好。\n" +
                "\n" +
                "在这里，我还有许多好朋友，我们总是一起躲在田野里玩耍，一起捉青蛙、放风筝、摘野果。我们一起分享快乐和悲伤，一起成长。即使现在我们已经各自远离故乡，但我们的友谊依旧如初，是那么深刻而珍贵。\n" +
                "\n" +
                "回忆起这些，我不禁感叹时光飞逝，我们都已经长大成人。但是每当我想起我的家乡、田野、青蛙和同伴，那种童真和纯真的感觉就会再次涌现，让我感到心灵上的满足。", true
        )

        // This is the last pair. After it returns, the table holds every seeded message from this
        // method.
        repository.insertMessage("jiehuo", "想要升职加薪要怎么做？", false)
        repository.insertMessage(
            "jiehuo", "要想升职加薪，可以考虑以下几点：\n" +
                    "执行力和业绩：积极主动地承担工作，注重实际执行效果，提高工作效率和质量，达成或超额完成工作指标，为公司创造更多的价值和贡献。\n" +
                    "自我提升：不断提升自己的专业技能和知识水平，参加各种培训、课程和学习，扩大自己的知识面和技能范围，增加自己的核心竞争力。\n" +
                    "团队合作：与同事之间建立良好的沟通和协作关系，积极参与团队合作，通过合作共赢来实现更好的工作成果，为公司创造更多的价值。\n" +
                    "积极贡献：为公司的发展提出建设性的意见和建议，关注公司的战略规划和业务发展，积极参与公司的发展计划，为公司发展做出更大的贡献。\n" +
                    "与上级领导建立良好的沟通关系：了解领导的期望和要求，与领导保持良好的沟通和反馈，提升领导对自己的认可度和信任度，为自己的晋升打下基础。\n" +
                    "最后，升职加薪需要具备一定的实力和能力，同时也需要一定的耐心和毅力。要不断完善自己的能力和素质，不断提高自己的综合实力和竞争力，相信自己的能力和价值，不断追求进步和突破。", true
        )

    }
}
