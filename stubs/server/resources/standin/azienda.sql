-- The company's data page: the company that its tests sign in as (the table is the login part's).
INSERT INTO aziende (nome_azienda, persona_riferimento, email, telefono, pw, giorno_abb) VALUES
 ('AMBULATORIO DATI PROVA', 'LUIGI BIANCHI', 'dati@ambulatorio.example', '0519990001', 'azienda9', NULL);
