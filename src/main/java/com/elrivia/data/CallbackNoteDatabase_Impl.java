package com.elrivia.data;

import app.autoreply.DaoProvider;
import app.autoreply.MessageTemplateDao;
import app.autoreply.TemplateRepository;

import h4.u_2;

import h5.m_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import p3.g_2;

import w5.e_2;
import w5.v_2;

/**
 * Room database; DAOs are built lazily on first use and then reused.
 */
public final class CallbackNoteDatabase_Impl extends CallbackNoteDatabase {
    public final m_2 historyDaoLazy = m1.c_2.L(new DaoProvider(this, 0));
    public final m_2 templateDaoLazy = m1.c_2.L(new DaoProvider(this, 1));

    @Override // com.elrivia.data.CallbackNoteDatabase
    public final TemplateRepository historyDao() {
        return (TemplateRepository) this.historyDaoLazy.getValue();
    }

    @Override // com.elrivia.data.CallbackNoteDatabase
    public final MessageTemplateDao templateDao() {
        return (MessageTemplateDao) this.templateDaoLazy.getValue();
    }

    @Override // p3.t_2
    public final Set i() {
        return new LinkedHashSet();
    }

    @Override // p3.t_2
    public final LinkedHashMap j() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        e_2 repositoryClass = v_2.a(TemplateRepository.class);
        i5.u_2 value = i5.u_2.d;
        linkedHashMap.put(repositoryClass, value);
        linkedHashMap.put(v_2.a(MessageTemplateDao.class), value);
        return linkedHashMap;
    }

    @Override // p3.t_2
    public final h3.g_2 e() {
        return new u_2(this);
    }

    @Override // p3.t_2
    public final g_2 d() {
        // Tracks the send_history and message_template tables, with no views and no shadow tables.
        return new g_2(this, new LinkedHashMap(), new LinkedHashMap(), "send_history", "message_template");
    }

    @Override // p3.t_2
    public final List c(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }
}
