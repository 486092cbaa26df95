// Stand-in for Minecraft 1.20.1 (the host); not shipped.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1297 {
    public final List<class_2561> messages = new ArrayList<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    /**
     * A hand that was never set gives null in this stub, while Minecraft gives the empty stack.
     */
    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public void method_7353(class_2561 message, boolean actionBar) {
        messages.add(message);
    }
}
