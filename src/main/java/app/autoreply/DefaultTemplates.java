/*
 * Holds the built-in reply presets for several business types as one list of TemplatePreset
 * values, built once when the class loads.
 */
package app.autoreply;

import java.util.List;

/**
 * Declared abstract with only the static list as a member, so it acts as a holder and cannot be
 * instantiated directly.
 */
public abstract class DefaultTemplates {

    /**
     * Each preset pairs a short key (general, realestate, usedcar, salon, farm) with a Korean
     * display title and a body. Text inside 【】 brackets marks fields such as business name,
     * address, contact, hours or account to fill in. Every body ends with the same line asking the
     * recipient to reply '수신거부' to stop receiving messages.
     */
    public static final List<TemplatePreset> defaultTemplates = kotlin.collections.CollectionsKt.listOf(new TemplatePreset[]{
            new TemplatePreset("general", "기본 안내",
                    "안녕하세요, 통화 주셔서 감사합니다.\n"
                    + "방금 문의주신 내용 확인 후 다시 연락드리겠습니다.\n"
                    + "추가로 궁금하신 점은 이 번호로 답장 남겨주세요.\n\n"
                    + "【상호/담당자명】\n"
                    + "수신을 원치 않으시면 '수신거부'라고 답장 주세요."),
            new TemplatePreset("realestate", "부동산",
                    "안녕하세요, 통화 주셔서 감사합니다. 【○○공인중개사】입니다.\n"
                    + "문의주신 매물 정보를 정리해 다시 안내드리겠습니다.\n"
                    + "방문 상담은 예약 후 도와드리고 있습니다.\n"
                    + "위치: 【주소】\n"
                    + "연락처: 【전화번호】\n\n"
                    + "수신을 원치 않으시면 '수신거부'라고 답장 주세요."),
            new TemplatePreset("usedcar", "중고차",
                    "안녕하세요, 통화 주셔서 감사합니다. 【○○모터스】입니다.\n"
                    + "문의주신 차량의 사진·정보를 보내드리겠습니다.\n"
                    + "시승은 예약 후 가능하며, 성능점검 기록도 함께 확인하실 수 있습니다.\n"
                    + "담당: 【이름/연락처】\n\n"
                    + "수신을 원치 않으시면 '수신거부'라고 답장 주세요."),
            new TemplatePreset("salon", "미용실",
                    "안녕하세요, 통화 주셔서 감사합니다. 【○○헤어】입니다.\n"
                    + "예약 도와드리겠습니다. 원하시는 날짜와 시간을 답장으로 남겨주세요.\n"
                    + "영업시간: 【10:00~20:00】\n"
                    + "위치: 【주소】\n\n"
                    + "수신을 원치 않으시면 '수신거부'라고 답장 주세요."),
            new TemplatePreset("farm", "농산물 직거래",
                    "안녕하세요, 통화 주셔서 감사합니다. 【○○농원】입니다.\n"
                    + "문의주신 상품과 가격을 안내드립니다.\n"
                    + "주문은 이 번호로 '상품명/수량/주소'를 남겨주시면 됩니다.\n"
                    + "입금계좌: 【은행/계좌번호/예금주】\n\n"
                    + "수신을 원치 않으시면 '수신거부'라고 답장 주세요.")});
}
